/*
 * Builds a CoreProtectHook around this plugin when Bukkit enables it, and getCoreProtectHook hands
 * that hook to package code.
 */
package net.brirelio.takeItOutPlugin;

import org.bukkit.plugin.java.JavaPlugin;

public final class TakeItOutPlugin extends JavaPlugin {
    private CoreProtectHook coreProtectHook;

    @Override
    public void onEnable() {
        coreProtectHook = new CoreProtectHook(this);
    }

    CoreProtectHook getCoreProtectHook() {
        return coreProtectHook;
    }
}
