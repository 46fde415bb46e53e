/*
 * Teleports a player who runs the jogar command to a random surface spot in a configured world.
 * The radius, world and both messages are read from the plugin configuration once, when the
 * executor is constructed. Main's instance must therefore already be set by then, and later config
 * edits are not picked up. A random quadrant plus two offsets below the radius choose the column,
 * and the highest block there sets the height.
 */
package me.diogo.drandomtp.commands;

import java.util.Random;

import me.diogo.drandomtp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class JogarCMD implements CommandExecutor {

    FileConfiguration config = Main.getInstance().getConfig();

    /**
     * nextInt needs this to be positive; with raio 1000 each offset falls in 0..999, so x and z
     * end up within -999..999.
     */
    int distance = config.getInt("raio");
    World world = Bukkit.getWorld(config.getString("mundo"));

    /**
     * '&' codes become '§' so the client renders them as colour formatting.
     */
    String noperm = config.getString("msg-noperm")
            .replace('&', '§');

    String tpmsg = config.getString("msg-teleport")
            .replace('&', '§');

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The console and other non-player senders get the no-permission message instead of a
        // teleport.
        if(!(sender instanceof Player p)) { sender.sendMessage(noperm); return true; }

        // All three coordinates are overwritten in whichever branch runs; only the world is kept.
        Location loc = new Location(world, 0, 0, 0);

        if(cmd.getName().equalsIgnoreCase("jogar")) {
            if(p.hasPermission("drandomtp.jogar")) {
                // Pick one of the four quadrants around the origin
                int i = new Random().nextInt(4);

                // i chooses the signs: 0 gives +x,+z, 1 gives -x,-z, 2 gives +x,-z and 3 gives
                // -x,+z.
                if(i == 0) {
                    int x = new Random().nextInt(distance);
                    int z = new Random().nextInt(distance);

                    // Height comes from the same column the player is sent to, putting them on its
                    // highest block.
                    int y = world.getHighestBlockYAt(x, z);

                    loc.setX(x);
                    loc.setY(y);
                    loc.setZ(z);

                    p.teleport(loc);
                    p.sendMessage(tpmsg);
                }

                if(i == 1) {
                    int x2 = new Random().nextInt(distance);
                    int z2 = new Random().nextInt(distance);

                    int y2 = world.getHighestBlockYAt(0 - x2, 0 - z2);

                    loc.setX(0 - x2);
                    loc.setY(y2);
                    loc.setZ(0 - z2);

                    p.teleport(loc);
                    p.sendMessage(tpmsg);
                }

                if(i == 2) {
                    int x3 = new Random().nextInt(distance);
                    int z3 = new Random().nextInt(distance);

                    int y3 = world.getHighestBlockYAt(x3, 0 - z3);

                    loc.setX(x3);
                    loc.setY(y3);
                    loc.setZ(0 - z3);

                    p.teleport(loc);
                    p.sendMessage(tpmsg);
                }

                if(i == 3) {
                    int x4 = new Random().nextInt(distance);
                    int z4 = new Random().nextInt(distance);

                    int y4 = world.getHighestBlockYAt(0 - x4, z4);

                    loc.setX(0 - x4);
                    loc.setY(y4);
                    loc.setZ(z4);

                    p.teleport(loc);
                    p.sendMessage(tpmsg);
                }
            } else {
                p.sendMessage(noperm);
            }
        }

        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
