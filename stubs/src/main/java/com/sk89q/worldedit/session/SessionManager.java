// Stand-in replacement for WorldEdit's SessionManager: one LocalSession per owner name.
package com.sk89q.worldedit.session;

import com.sk89q.worldedit.LocalSession;
import java.util.HashMap;
import java.util.Map;

public class SessionManager {
    private final Map<String, LocalSession> sessions = new HashMap<String, LocalSession>();

    public LocalSession get(SessionOwner owner) {
        return sessions.computeIfAbsent(owner.getName(), name -> new LocalSession());
    }
}
