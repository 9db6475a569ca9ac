/*
 * Connects to the CoreProtect plugin through reflection alone, so no CoreProtect types appear in
 * this code. The constructor resolves the API object and its methods once and keeps them only when
 * the API reports itself enabled at version 6 or newer; otherwise every field stays null. Each
 * later logging call rechecks availability and the API's enabled flag before invoking the cached
 * method, and logs failures instead of throwing them.
 */
package net.brirelio.takeItOutPlugin;

import java.lang.reflect.Method;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

final class CoreProtectHook {
    private static final int MIN_API_VERSION = 6;

    private final JavaPlugin plugin;
    private final Plugin coreProtectPlugin;
    private final Object api;
    private final Method isEnabledMethod;
    private final Method logContainerTransactionMethod;

    CoreProtectHook(JavaPlugin plugin) {
        this.plugin = plugin;

        // Locals gather the results so each final field is assigned exactly once, even when the
        // try block throws partway through.
        Plugin foundPlugin = null;
        Object foundApi = null;
        Method foundIsEnabled = null;
        Method foundLogContainerTransaction = null;

        try {
            Plugin candidate = Bukkit.getServer().getPluginManager().getPlugin("CoreProtect");
            if (candidate != null && candidate.isEnabled()) {
                Method getApiMethod = candidate.getClass().getMethod("getAPI");
                Object candidateApi = getApiMethod.invoke(candidate);
                if (candidateApi != null) {
                    Method isEnabled = candidateApi.getClass().getMethod("isEnabled");
                    Method apiVersion = candidateApi.getClass().getMethod("APIVersion");
                    Method logContainerTransaction = candidateApi.getClass()
                            .getMethod("logContainerTransaction", String.class, Location.class);

                    boolean enabled = Boolean.TRUE.equals(isEnabled.invoke(candidateApi));
                    // A non-Integer return makes this cast throw, which the catch below handles.
                    int version = (Integer) apiVersion.invoke(candidateApi);

                    // For example, an enabled API at version 5 reaches the too-old warning, while
                    // a disabled API at any version gets the info message.
                    if (enabled && version >= MIN_API_VERSION) {
                        foundPlugin = candidate;
                        foundApi = candidateApi;
                        foundIsEnabled = isEnabled;
                        foundLogContainerTransaction = logContainerTransaction;
                        plugin.getLogger().info("CoreProtect integration enabled (API v" + version + ")");
                    } else if (!enabled) {
                        plugin.getLogger().info("CoreProtect detected, but its API is disabled in CoreProtect config");
                    } else {
                        plugin.getLogger().warning("CoreProtect API v" + version + " is too old (minimum v" + MIN_API_VERSION + ")");
                    }
                }
            }
        } catch (Throwable t) {
            // Catching Throwable covers missing methods, failed invocations and bad casts; the
            // hook then stays unavailable.
            plugin.getLogger().log(Level.WARNING, "Failed to initialize CoreProtect integration", t);
        }

        this.coreProtectPlugin = foundPlugin;
        this.api = foundApi;
        this.isEnabledMethod = foundIsEnabled;
        this.logContainerTransactionMethod = foundLogContainerTransaction;
    }

    boolean isAvailable() {
        // CoreProtect may be disabled after this hook is built, so its state is checked on every
        // call.
        return api != null && coreProtectPlugin != null && coreProtectPlugin.isEnabled();
    }

    void logContainerTransaction(Player player, Location location) {
        if (!isAvailable() || player == null || location == null) {
            return;
        }

        try {
            // The API's own enabled flag is also read again on each call.
            if (Boolean.TRUE.equals(isEnabledMethod.invoke(api))) {
                // The player's name is passed as the user for the logged transaction.
                logContainerTransactionMethod.invoke(api, player.getName(), location);
            }
        } catch (Throwable t) {
            plugin.getLogger().log(Level.WARNING, "Failed to log container transaction to CoreProtect", t);
        }
    }
}
