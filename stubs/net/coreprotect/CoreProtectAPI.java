// CoreProtect API stand-in: no registry here serves it.
package net.coreprotect;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class CoreProtectAPI {
    public boolean enabled = true;
    public int version = 10;
    public final List<List<Object>> transactions = new ArrayList<>();

    public boolean isEnabled() {
        return enabled;
    }

    public int APIVersion() {
        return version;
    }

    /**
     * Ignores enabled; CoreProtect returns false while disabled.
     */
    public boolean logContainerTransaction(String user, Location location) {
        transactions.add(List.of(user, location));
        return true;
    }
}
