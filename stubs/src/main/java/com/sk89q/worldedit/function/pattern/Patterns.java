// Stand-in replacement for WorldEdit's Patterns: turns a pattern into the legacy Pattern type.
package com.sk89q.worldedit.function.pattern;

import com.sk89q.worldedit.patterns.Pattern;

public class Patterns {
    public static Pattern wrap(BlockPattern pattern) {
        return pattern::apply;
    }
}
