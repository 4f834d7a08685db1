/*
 * Drives the mod through the stub game: creepers explode, a client frame runs the queued tasks and
 * opens the consent screen, Main.answer replies to it, and the test checks the explosion count and
 * the player's health. Health starts at 20 and an explosion that lands takes 7, so 13 means
 * exactly one hit.
 */
package com.example.consentmod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.consentmod.client.ConsentScreen;

import net.fabricmc.loader.impl.launch.knot.Knot;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as Knot loads it. */
class ConsentModTest {

    /**
     * The client is one static singleton, so its screen and task queue carry from test to test,
     * while JUnit builds the other fields fresh for each test method.
     */
    private final class_310 mc = class_310.method_1551();
    private final class_1937 world = new class_1937();
    private final class_1548 creeper = new class_1548(world);
    private final class_1657 player = new class_1657(world);

    @BeforeAll
    static void launch() throws ReflectiveOperationException {
        Knot.launch();
    }

    private void play(String answer) {
        mc.field_1724 = player;
        creeper.explodeCreeper();
        mc.runFrame();
        Main.answer(answer);
        creeper.explodeCreeper();
    }

    @Test
    void creeperWaitsForConsentAndYesHurts() {
        creeper.explodeCreeper();
        mc.runFrame();
        assertFalse(assertInstanceOf(ConsentScreen.class, mc.field_1755).method_25421());
        play("yes");
        assertEquals(1, world.explosions);
        assertEquals(13, player.health);
    }

    @Test
    void noAndClosingExplodeAndSparePlayerOnce() {
        play("no");
        play("esc");
        assertEquals(2, world.explosions);
        assertEquals(20, player.health);
        play("yes");
        assertEquals(13, player.health);
    }

    @Test
    void creeperAsksAgainWhenItsScreenIsNotShownOrReplaced() {
        class_1548 second = new class_1548(world);
        second.explodeCreeper();
        creeper.explodeCreeper();
        mc.runFrame();
        mc.method_1507(null);
        play("yes");
        second.explodeCreeper();
        mc.runFrame();
        // Closing the screen here leaves the shared client with no screen for later tests.
        assertInstanceOf(ConsentScreen.class, mc.field_1755).method_25419();
    }

    @Test
    void dedicatedServerExplodesAtOnce() {
        // Only this one explosion sees the server side, because the stub loader reads the property
        // on every call.
        System.setProperty("fabric.side", "server");
        creeper.explodeCreeper();
        System.clearProperty("fabric.side");
        mc.runFrame();
        assertEquals(1, world.explosions);
        assertNull(mc.field_1755);
    }
}
