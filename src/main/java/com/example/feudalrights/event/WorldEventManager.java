/*
 * Announces a tournament to all players with the host's name, the center's x and z, and whole
 * minutes left. At 1200 ticks a minute, 3000 ticks left shows as 2.
 */
package com.example.feudalrights.event;

import com.example.feudalrights.estate.Estate;

import net.minecraft.*;

public class WorldEventManager {
    public static void broadcastTournament(class_3218 world, Estate estate, class_3222 host) {
        long minutesLeft = (estate.getTournamentEndTime() - world.method_8510()) / 1200L;
        world.method_8503().method_3760().method_43514(class_2561.method_43469("message.feudalrights.event.tournament",
                host.method_5477(), estate.getCenter().method_10263(), estate.getCenter().method_10260(), minutesLeft), false);
    }
}
