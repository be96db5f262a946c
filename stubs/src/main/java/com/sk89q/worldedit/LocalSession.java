// Stand-in replacement for WorldEdit's LocalSession: one player's settings and history of edits.
package com.sk89q.worldedit;

import com.sk89q.worldedit.entity.Player;
import java.util.ArrayList;
import java.util.List;

public class LocalSession {
    private boolean useInventory;
    private final List<EditSession> history = new ArrayList<EditSession>();

    public void setUseInventory(boolean useInventory) {
        this.useInventory = useInventory;
    }

    // An edit in the player's world, unlimited, drawing from the player's inventory when inventory use is on.
    public EditSession createEditSession(Player player) {
        return new EditSession(player.getWorld(), -1, useInventory ? player.getInventoryBlockBag() : null);
    }

    public void remember(EditSession editSession) {
        history.add(editSession);
    }
}
