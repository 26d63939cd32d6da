/*
 * Checks what a kill by player does: honor changes, rewards, war scores, estate inheritance,
 * outlaw and prisoner status, and jailing on respawn followed by release. Each test seeds saved
 * data built with c and l and kills through a damage source made from player. It then reads honor
 * from the client field, and everything else from CrimeManager or from state written back by save.
 */
package com.example.feudalrights;

import com.example.feudalrights.justice.CrimeManager;
import com.example.feudalrights.registry.ModEntities;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class JusticeTest extends HostTest {
    /**
     * Takes alternating keys and values. An entity is stored as its UUID, an Integer as an int tag
     * and a Long as a long tag; anything else must already be a class_2520. For example, "Level",
     * 3 stores an int, while "Center", 0L stores a long.
     */
    class_2487 c(Object... kv) {
        var n = new class_2487();
        for (int i = 0; i < kv.length; i += 2) {
            var k = (String) kv[i];
            var v = kv[i + 1];
            if (v instanceof class_1297 e) n.method_25927(k, e.method_5667());
            else if (v instanceof Integer x) n.method_10569(k, x);
            else if (v instanceof Long x) n.method_10544(k, x);
            else n.method_10566(k, (class_2520) v);
        }
        return n;
    }
    class_2499 l(class_2487... cs) { var l = new class_2499(); l.addAll(List.of(cs)); return l; }
    /**
     * Every kill in these tests is credited to player through the damage source.
     */
    void kill(class_1309 v) { v.method_6078(new class_1282(player)); }
    int h() { return FeudalRightsClient.clientHonor; }
    CrimeManager cm() { return CrimeManager.getServerState(world); }
    class_2487 save(String id, String list, int i) {
        // method_125 runs first so that the map holds the current state; 10 is the NBT compound
        // tag type, so method_10554 yields a list of compounds.
        world.method_17983().method_125();
        return world.method_17983().saved.get("feudalrights_" + id).method_10554(list, 10).method_10602(i);
    }
    <T extends class_1297> T spawn(class_1299<T> t) { T e = t.method_5883(world); world.method_8649(e); return e; }

    @Test
    void playerKillBranchesAndInheritance() {
        class_3222 alex = join("Alex"), bob = join("Bob"), eve = join("Eve"), heir = join("Heir");
        // Alex is a bounty target worth 17, wanted at level 3, and the defender in a war that
        // player started. Bob attacks player, and Eve owns an estate with an heir but appears in
        // no war or bounty.
        saved("feudalrights_contracts", c("Contracts", l(c("Target", alex, "Reward", 17))));
        saved("feudalrights_crime", c("Wanted", l(c("Player", alex, "Level", 3))));
        saved("feudalrights_wars", c("Wars", l(c("Attacker", player, "Defender", alex), c("Attacker", bob, "Defender", player))));
        saved("feudalrights_estates", c("Estates", l(c("Owner", eve, "Center", 0L, "Heir", heir))));
        kill(alex);
        assertEquals(5, h());
        assertEquals("[1 feudalrights:coin_silver, 1 feudalrights:coin_bronze]", player.method_31548().field_7547.subList(0, 2).toString());
        kill(alex);
        // War index 1 is the one Bob attacks, so killing Bob credits its defender, player, with a
        // score of 10.
        kill(bob);
        assertEquals(10, save("wars", "Wars", 1).method_10550("DefenderScore"));
        // Eve matches no war, bounty or wanted entry, so this kill counts as innocent: honor drops
        // to 0, the heir is told, and the estate is marked OwnerFallen.
        kill(eve);
        assertEquals("§4Вы убили невинного! Ваша честь: 0", last(player));
        assertTrue(last(heir).contains("Eve погиб"));
        assertTrue(save("estates", "Estates", 0).method_10577("OwnerFallen"));
        // The second innocent kill of Eve does not yet make player an outlaw; the third does.
        kill(eve);
        assertFalse(cm().isOutlaw(player.method_5667()));
        kill(eve);
        assertTrue(cm().isOutlaw(player.method_5667()));
        // The player object that method_14556 gives back is not a prisoner, even though player is
        // now an outlaw.
        assertFalse(cm().isPrisoner(server.method_3760().method_14556(player, false).method_5667()));
    }

    @Test
    void mobKillsChangeHonorAndCrimes() {
        // own belongs to player, and other belongs to a freshly joined Alex.
        var own = spawn(ModEntities.CARAVAN); var other = spawn(ModEntities.CARAVAN);
        own.setOwnerId(player.method_5667());
        other.setOwnerId(join("Alex").method_5667());
        // Trace: the bandit gives 3, and Alex's caravan takes honor to -12 and sets wanted level
        // 2. The next four kills together move honor by -3, to -15.
        kill(spawn(ModEntities.BANDIT));
        assertEquals(3, h());
        kill(other);
        assertEquals(-12, h());
        assertEquals(2, save("crime", "Wanted", 0).method_10550("Level"));
        kill(own);
        kill(spawn(ModEntities.BANDIT));
        kill(spawn(ModEntities.PEASANT));
        kill(spawn(class_1299.field_6051));
        assertEquals(-15, h());
    }

    @Test
    void prisonOnRespawnAndRelease() {
        var alex = join("Alex");
        var jail = new class_2338(9, 70, 9);
        // player is wanted at level 3 but not imprisoned, and Alex is listed as a prisoner; the
        // prison point is stored as a long via method_10063.
        saved("feudalrights_crime", c("Wanted", l(c("Player", player, "Level", 3)), "Prisoners", l(c("Player", alex)), "Prison", jail.method_10063()));
        tick(7);
        // Both players are fetched again through method_14556, and the assertions check these
        // objects rather than player and alex.
        var s = server.method_3760().method_14556(player, false); var a = server.method_3760().method_14556(alex, false);
        assertEquals("§cВы преступник и заключены в тюрьму!", last(s));
        assertEquals(List.of(jail, jail), List.of(s.method_24515(), a.method_24515()));
        // After 7 + 6012 = 6019 ticks Alex is still a prisoner; the 6020th tick frees Alex.
        tick(6012);
        assertTrue(cm().isPrisoner(a.method_5667()));
        tick(1);
        assertEquals("§aСрок истёк. Вы свободны!", last(a));
        // By then player, who was jailed as a wanted man, has also been moved to the spawn point
        // from method_43126 and is no longer an outlaw.
        assertEquals(world.method_43126(), s.method_24515());
        assertFalse(cm().isOutlaw(s.method_5667()));
    }
}
