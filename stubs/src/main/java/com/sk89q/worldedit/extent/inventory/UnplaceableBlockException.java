// Stand-in replacement for WorldEdit's UnplaceableBlockException: a block bag refuses to place this block.
package com.sk89q.worldedit.extent.inventory;

public class UnplaceableBlockException extends BlockBagException {
}
