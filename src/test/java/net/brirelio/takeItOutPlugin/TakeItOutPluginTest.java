/*
 * Checks CoreProtectHook against the stubs: each test points Bukkit at its own PluginManager, may
 * enable the stub CoreProtect there first, and then enables TakeItOutPlugin so that onEnable
 * builds the hook.
 */
package net.brirelio.takeItOutPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

import net.coreprotect.CoreProtect;
import net.coreprotect.CoreProtectAPI;

public class TakeItOutPluginTest {
    private final PluginManager pluginManager = new PluginManager();
    private final CoreProtect coreProtect = new CoreProtect();
    private final CoreProtectAPI api = coreProtect.getAPI();
    private final Location location = new Location();

    /**
     * Call this only after any CoreProtect setup, since the hook is built during onEnable; each
     * call gives a new plugin and hook.
     */
    private CoreProtectHook enableHook() {
        Bukkit.setServer(() -> pluginManager);
        TakeItOutPlugin plugin = new TakeItOutPlugin();
        pluginManager.enablePlugin(plugin);
        return plugin.getCoreProtectHook();
    }

    @Test
    public void logsTransactionsWhileCoreProtectIsUsable() {
        pluginManager.enablePlugin(coreProtect);
        CoreProtectHook hook = enableHook();
        hook.logContainerTransaction(() -> "Steve", location);
        // A null player must be skipped, so only Steve is recorded.
        hook.logContainerTransaction(null, location);
        // The stub API records whatever this flag says, so Alex staying out shows the hook checks
        // the API state at log time.
        api.enabled = false;
        hook.logContainerTransaction(() -> "Alex", location);
        assertEquals(List.of(List.of("Steve", location)), api.transactions);

        coreProtect.setEnabled(false);
        assertFalse(hook.isAvailable());
    }

    @Test
    public void staysUnavailableWithoutUsableCoreProtect() {
        assertFalse(enableHook().isAvailable());
        pluginManager.enablePlugin(coreProtect);
        api.enabled = false;
        assertFalse(enableHook().isAvailable());
        api.enabled = true;
        // An enabled API that reports version 5 still leaves the hook unavailable, and logging
        // through that hook records nothing.
        api.version = 5;
        CoreProtectHook oldApi = enableHook();
        assertFalse(oldApi.isAvailable());
        oldApi.logContainerTransaction(() -> "Steve", location);
        assertEquals(List.of(), api.transactions);
    }
}
