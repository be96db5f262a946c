/*
 * Declares an empty public class that adds no fields or methods.
 */
package com.sk89q.worldedit.forge;

public class ForgeBaseInventory {
}
