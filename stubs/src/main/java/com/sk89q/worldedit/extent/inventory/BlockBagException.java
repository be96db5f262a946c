// Stand-in replacement for WorldEdit's BlockBagException: a block bag could not do what was asked.
package com.sk89q.worldedit.extent.inventory;

public class BlockBagException extends Exception {
}
