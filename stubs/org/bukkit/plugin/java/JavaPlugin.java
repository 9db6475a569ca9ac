// Bukkit API stand-in: no registry here serves it.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final Logger logger = Logger.getLogger(getName());
    private boolean enabled;

    /**
     * Class name here; Bukkit's JavaPlugin returns the plugin.yml name.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        }
    }

    public void onEnable() {
    }
}
