// Stand-in replacement for WorldEdit's SessionOwner: whoever a LocalSession belongs to, known by name.
package com.sk89q.worldedit.session;

public interface SessionOwner {
    String getName();
}
