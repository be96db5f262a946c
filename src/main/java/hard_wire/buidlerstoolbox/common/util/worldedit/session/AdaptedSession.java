/*
 * Bundles a player's WorldEdit LocalSession with the pattern to place, a history flag, and an
 * Editor that performs edits with those settings. Its constructor is package-private and is called
 * only by the factories in WorldEditAdapter.
 */
package hard_wire.buidlerstoolbox.common.util.worldedit.session;

import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.forge.ForgePlayerExtended;
import com.sk89q.worldedit.patterns.Pattern;

public class AdaptedSession {
    protected LocalSession localSession;
    protected Pattern blockPattern;
    protected ForgePlayerExtended player;
    protected Editor editor;
    protected boolean rememberHistory;

    AdaptedSession(LocalSession localSession, ForgePlayerExtended player, Pattern blockPattern, boolean rememberHistory) {
        this.localSession = localSession;
        this.blockPattern = blockPattern;
        this.player = player;
        this.rememberHistory = rememberHistory;
        // The Editor must be created last: its constructor immediately builds an edit session from
        // localSession and player, and both must already be set.
        this.editor = new Editor(this);
    }

    public boolean isRememberingHistory() {
        return rememberHistory;
    }

    /**
     * The Editor checks this flag on every flush, so a change takes effect from the next
     * operation.
     */
    public void setRememberHistory(boolean rememberHistory) {
        this.rememberHistory = rememberHistory;
    }

    public Editor getEditor() {
        return editor;
    }

    public LocalSession getLocalSession() {
        return localSession;
    }

    public ForgePlayerExtended getPlayer() {
        return player;
    }

    public Pattern getBlockPattern() {
        return blockPattern;
    }

    public class Editor extends AdaptedEditSession {
        Editor(AdaptedSession session) {
            super(session);

        }
    }

}
