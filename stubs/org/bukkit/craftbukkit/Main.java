// Server start stand-in: no registry here serves it.
package org.bukkit.craftbukkit;

import java.util.Arrays;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main {
    public static void main(String[] args) throws Exception {
        PluginManager pluginManager = new PluginManager();
        Bukkit.setServer(() -> pluginManager);

        Properties description = new Properties();
        // Parses plugin.yml as Java properties, not as YAML as Bukkit does.
        description.load(Main.class.getResourceAsStream("/plugin.yml"));
        String[] classNames = Arrays.copyOf(args, args.length + 1);
        classNames[args.length] = description.getProperty("main");
        for (String className : classNames) {
            pluginManager.enablePlugin((JavaPlugin) Class.forName(className).getConstructor().newInstance());
        }
    }
}
