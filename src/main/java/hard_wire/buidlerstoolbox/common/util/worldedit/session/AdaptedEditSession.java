/*
 * Runs WorldEdit operations for one AdaptedSession, placing blocks from that session's pattern.
 * After each operation it commits the work and starts a fresh EditSession, so each operation is
 * its own undo step when history is kept.
 */
package hard_wire.buidlerstoolbox.common.util.worldedit.session;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEdit;

public class AdaptedEditSession {

    protected EditSession editSession;
    protected AdaptedSession session;

    AdaptedEditSession(AdaptedSession session) {
        this.session = session;
        resetEditSession();
    }

    protected void resetEditSession() {
        this.editSession = WorldEditAdapter.getEditSession(this.session);
    }

    /**
     * History is recorded before the queue and block bag are flushed, and the EditSession is
     * replaced last, so the next operation never reuses a flushed one.
     */
    protected void flushChanges() {
        if (session.isRememberingHistory()) {
            session.getLocalSession().remember(editSession);
        }
        editSession.flushQueue();
        WorldEdit.getInstance().flushBlockBag(session.getPlayer(), editSession);
        resetEditSession();
    }

    public int makeSphere(Vector pos, double radiusX, double radiusY, double radiusZ, boolean filled) throws MaxChangedBlocksException {
        int affected = editSession.makeSphere(pos, session.blockPattern, radiusX, radiusY, radiusZ, filled);
        flushChanges();
        return affected;
    }
}
