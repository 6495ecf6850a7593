/*
 * Plays whole games through Player's taps, back presses and frame stepping, and checks the board,
 * turn and capture counters by reading the game screen's fields through reflection. Each game
 * starts from game(), which fixes every random draw at 0 so the opening position and the
 * computer's replies repeat from run to run. The tests cover moving, single and chained captures,
 * choosing between two follow-up captures, the computer's delayed reply, and the end-of-game,
 * settings and leave panels. The end-of-game checks share the position that wonGame sets up, and
 * several tests wrap the ads bridge before tapping to see which ad calls the game makes.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /** A game from the menu's button: "play" against the computer, "user" for two players, side 2 to move. */
    static Player game(String button) throws InterruptedException {
        Player p = new Player().toMenu();
        // Makes nextInt return 0 for every bound, which fixes the game's random choices, so the
        // cells the tests tap and assert are the same on each run.
        GeneralClass.randomObj = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        p.tap(button);
        // 0.3 s is ceil(300 / 16) = 19 frames, enough for the screen change to finish before the
        // first tap.
        p.seconds(0.3);
        return p;
    }

    static int turn(Player p) {
        // TURN reads 0 while side 2 is to move and 1 while side 1 is, as the tests below show.
        return (Integer) Player.field(p.game(), "TURN");
    }

    static int[] wincount(Player p) {
        // Index 0 counts captures made by side 1 and index 1 those made by side 2.
        return (int[]) Player.field(p.game(), "wincount");
    }

    static int count(int[][] matrix, int side) {
        int n = 0;
        for (int[] row : matrix) {
            for (int cell : row) {
                n += cell == side ? 1 : 0;
            }
        }
        return n;
    }

    static Set<String> balls(Player p) {
        Set<String> cells = new HashSet<>();
        for (Actor actor : p.game().groupObject.getChildren()) {
            // A parent of -1 marks a hint ball; hidden or untouchable balls left over from an
            // earlier selection are skipped, so only the moves currently on offer are returned.
            if (actor instanceof MySholo && ((MySholo) actor).parent == -1 && actor.isVisible() && actor.isTouchable()) {
                cells.add(((MySholo) actor).i + "," + ((MySholo) actor).j);
            }
        }
        return cells;
    }

    @Test
    public void tappingAPawnShowsItsMovesAndTappingABallMovesItAndPassesTheTurn() throws InterruptedException {
        Player p = game("user");
        int[][] matrix = p.matrix();
        assertEquals(16, count(matrix, 1));
        assertEquals(16, count(matrix, 2));
        // 16 + 16 + 8 + 5 = 45 cells: both sides' pawns, the eight points marked -1 and the empty
        // middle row 4.
        assertEquals(8, count(matrix, -1));
        assertEquals("[0, 0, 0, 0, 0]", Arrays.toString(matrix[4]));
        assertEquals(0, turn(p));

        // side 1 may not move on side 2's turn
        p.tap(p.piece(3, 1, 1));
        // On side 2's turn, tapping the side-1 pawn at (3,1) must show no hint balls.
        assertTrue(balls(p).isEmpty());
        p.tap(p.piece(5, 1, 2));
        assertEquals(new HashSet<>(Arrays.asList("4,0", "4,1", "4,2")), balls(p));
        p.tap(p.piece(4, 0, -1));
        p.seconds(0.3);
        // The array read before the move is checked again, so these checks rely on the game
        // updating that same matrix in place.
        assertEquals(2, matrix[4][0]);
        assertEquals(0, matrix[5][1]);
        assertEquals(1, turn(p));
        assertTrue(balls(p).isEmpty());
    }

    @Test
    public void aCaptureRemovesThePawnFillsASlotAndChainsWithABanner() throws InterruptedException {
        Player p = game("user");
        // Emptying (7,2) leaves a landing point behind (6,2), so side 1's first jump can chain
        // into a second.
        p.remove(7, 2);
        p.move(5, 2, 4, 2);
        p.seconds(0.3);
        // side 1 jumps (4,2) to (5,2), and then (6,2) to (7,2) by itself
        p.move(3, 2, 5, 2);
        p.seconds(1);
        int[][] matrix = p.matrix();
        // The chain ends on (7,2), and the four cells jumped from or over are all empty.
        assertEquals(1, matrix[7][2]);
        assertEquals(0, matrix[3][2] + matrix[4][2] + matrix[5][2] + matrix[6][2]);
        // 16 - 1 removed by the setup - 2 captured = 13.
        assertEquals(13, count(matrix, 2));
        assertEquals(2, wincount(p)[0]);
        Image[] slots = (Image[]) Player.field(p.game(), "imgUser2");
        // Each capture fills the next slot with the captured pawn image, and the following slot
        // shows the empty-slot marker.
        assertTrue(Player.shows(slots[0], "pawn4.png") && Player.shows(slots[1], "pawn4.png"));
        assertTrue(Player.shows(slots[2], "collectcircle.png"));
        boolean banner = false;
        for (Actor actor : p.game().groupObject.getChildren()) {
            // Pawns are skipped so that only a separate banner actor can match the image.
            banner |= !(actor instanceof MySholo) && Player.shows(actor, "amazing1.png");
        }
        assertTrue(banner);
        assertEquals(0, turn(p));
    }

    @Test
    public void aPlayerWithTwoFollowUpCapturesChoosesOne() throws InterruptedException {
        Player p = game("user");
        // With (7,2) and (5,0) both empty, the pawn landing on (5,2) can jump over (6,2) or over
        // (5,1), so the game stops and offers both.
        p.remove(7, 2);
        p.remove(5, 0);
        p.move(5, 2, 4, 2);
        p.seconds(0.3);
        p.move(3, 2, 5, 2);
        p.seconds(0.5);
        // The turn stays with side 1 until it picks one of the two follow-ups.
        assertEquals(1, turn(p));
        // the two captures only, and no other pawn of side 1 may be picked instead
        Set<String> captures = new HashSet<>(Arrays.asList("5,0", "7,2"));
        assertEquals(captures, balls(p));
        p.tap(p.piece(3, 1, 1));
        assertEquals(captures, balls(p));
        p.tap(p.piece(5, 0, -1));
        p.seconds(0.5);
        assertEquals(1, p.matrix()[5][0]);
        assertEquals(0, p.matrix()[5][1]);
        // One capture from the first jump and one from the chosen follow-up make 2.
        assertEquals(2, wincount(p)[0]);
        assertEquals(0, turn(p));
    }

    @Test
    public void theComputerWaitsASecondThenCaptures() throws InterruptedException {
        Player p = game("play");
        p.move(5, 2, 4, 2);
        // After half a second the computer has not yet moved: its pawn is still on (3,2) and the
        // turn is still side 1's.
        p.seconds(0.5);
        assertEquals(1, turn(p));
        assertEquals(1, p.matrix()[3][2]);
        // One more second covers the wait, and the computer's pawn at (3,2) has jumped over (4,2)
        // to (5,2).
        p.seconds(1);
        int[][] matrix = p.matrix();
        assertEquals(1, matrix[5][2]);
        assertEquals(0, matrix[3][2] + matrix[4][2]);
        assertEquals(1, wincount(p)[0]);
        assertEquals(0, turn(p));
    }

    /** Side 2 at 15 captures makes the sixteenth by taps, against the computer. */
    static Player wonGame() throws InterruptedException {
        Player p = game("play");
        // Setting the counter to 15 means the next capture by side 2 is the sixteenth.
        wincount(p)[1] = 15;
        p.move(5, 1, 4, 0);
        // the computer moves (3,1) out of reach of (5,3) to (4,1), next to (4,0)
        p.seconds(1.5);
        assertEquals(1, p.matrix()[4][1]);
        p.move(4, 0, 4, 2);
        p.seconds(1.5);
        assertEquals(16, wincount(p)[1]);
        Group pass = (Group) Player.field(p.game(), "groupPass");
        // At the end of the game the result panel slides in to x = 0 and shows the win image,
        // because side 2 is the player in this mode.
        assertEquals(0f, pass.getX(), 0f);
        assertTrue(Player.shows(pass.getChildren().peek(), "win.png"));
        return p;
    }

    @Test
    public void rematchStartsANewGameAndAsksForAnInterstitial() throws InterruptedException {
        Player p = wonGame();
        EnjoyClass finished = p.game();
        // Wrapping the ads bridge here records only the calls made after the game was won.
        List<String> ads = p.recordAdCalls();
        p.tap("rematch");
        p.seconds(1.3);
        // Rematch replaces the finished screen with a new game whose board again holds 16 side-2
        // pawns.
        assertNotSame(finished, p.screen());
        assertEquals(16, count(p.matrix(), 2));
        assertTrue(ads.contains("showInterstitial"));
    }

    @Test
    public void homeReturnsToTheMenuAndAsksForAnInterstitial() throws InterruptedException {
        Player p = wonGame();
        EnjoyClass finished = p.game();
        List<String> ads = p.recordAdCalls();
        p.tap("home");
        p.seconds(1.3);
        assertTrue(p.screen() instanceof MenuClass);
        // A texture handle of 0 shows that the finished game's background was disposed when
        // leaving for the menu.
        assertEquals(0, finished.background.getTextureObjectHandle());
        assertTrue(ads.contains("showInterstitial"));
    }

    @Test
    public void settingsOnTheBoardToggleShareRateAndCloseOnBack() throws InterruptedException {
        Player p = game("play");
        p.tap("setting");
        p.seconds(1.3);
        // Opening the settings panel pauses the game.
        assertTrue((Boolean) Player.field(p.game(), "ispause"));
        p.tap("musicon");
        assertTrue(GeneralClass.isMusicPause);
        assertFalse(GeneralClass.music.isPlaying());
        p.tap("son");
        assertTrue(GeneralClass.isSoundPause);
        assertTrue(Player.shows(p.game().groupSetting.findActor("soff"), "soff.png"));
        p.tap("share");
        assertEquals(Intent.ACTION_SEND, p.nextStarted().getAction());
        p.tap("rate");
        // A tenth of a second, ceil(100 / 16) = 7 frames, passes before the rate link's intent is
        // read.
        p.seconds(0.1);
        assertEquals("https://play.google.com/store/apps/details?id=com.game", p.nextStarted().getDataString());

        p.back();
        p.seconds(1);
        // Back closes the panel: both panel groups are dropped and the game unpauses.
        assertNull(p.game().groupSetting);
        assertNull(p.game().groupExit);
        assertFalse((Boolean) Player.field(p.game(), "ispause"));
    }

    @Test
    public void backOpensTheLeavePanelWhereNoPlaysOnAndYesGoesToTheMenu() throws InterruptedException {
        Player p = game("user");
        EnjoyClass game = p.game();
        List<String> ads = p.recordAdCalls();
        p.back();
        p.seconds(1);
        Group leave = game.groupExit;
        assertEquals(0f, leave.getX(), 0f);
        p.back();
        p.seconds(0.5);
        // A second back while the leave panel is open leaves that same panel in place.
        assertSame(leave, game.groupExit);

        p.tap("no");
        p.seconds(1.3);
        assertNull(game.groupExit);
        assertSame(game, p.screen());
        // After No, the same game screen still takes moves.
        p.move(5, 2, 4, 2);
        p.seconds(0.3);
        assertEquals(2, p.matrix()[4][2]);

        p.back();
        p.seconds(1);
        // Calls recorded earlier are cleared, so the interstitial asserted below comes from
        // tapping Yes.
        ads.clear();
        p.tap("yes");
        p.seconds(1.3);
        assertTrue(p.screen() instanceof MenuClass);
        assertTrue(ads.contains("showInterstitial"));
    }
}
