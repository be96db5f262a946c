// Stand-in replacement for WorldEdit's WorldEditException: base of the edit errors.
package com.sk89q.worldedit;

public class WorldEditException extends Exception {
    public WorldEditException(String message) {
        super(message);
    }
}
