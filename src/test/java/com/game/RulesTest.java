package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private static String cells(List<Matrix_I_And_J> list) {
        List<String> cells = new ArrayList<>();
        for (Matrix_I_And_J cell : list) {
            cells.add(cell.i + "," + cell.j);
        }
        return cells.toString();
    }

    /** Moves of a side-2 pawn at (i, j) on an empty board but for the given side-1 pawns. */
    private static String moves(Player p, int i, int j, int... enemies) {
        int[][] matrix = p.matrix();
        for (int[] row : matrix) {
            for (int c = 0; c < row.length; c++) {
                row[c] = row[c] == -1 ? -1 : 0;
            }
        }
        for (int e = 0; e < enemies.length; e += 2) {
            matrix[enemies[e]][enemies[e + 1]] = 1;
        }
        matrix[i][j] = 2;
        EnjoyClass game = p.game();
        // findValidDirection reads only the piece's cell, so any piece of the board will do
        MySholo piece = (MySholo) game.groupObject.getChildren().peek();
        piece.setij(i, j);
        game.getDirectionList(i, j);
        game.findValidDirection(piece, 1);
        return cells(game.aldirValid) + " cut " + cells(game.aldirValidCut) + " over " + cells(game.aldirValidCutPath);
    }

    @Test
    public void theMoveTableFollowsTheLinesOfTheBoard() throws InterruptedException {
        Player p = GameTest.game("user");
        // end rows: the next point is two columns away, and a jump lands four away
        assertEquals("[0,2, 1,1] cut [] over []", moves(p, 0, 0));
        assertEquals("[0,4, 1,1] cut [0,4] over [0,2]", moves(p, 0, 0, 0, 2));
        // the triangle's sides and its lines into the square
        assertEquals("[1,3, 0,0, 3,3] cut [1,3, 3,3] over [1,2, 2,2]", moves(p, 1, 1, 1, 2, 2, 2));
        // a point with diagonals, one without, and the square's side
        assertEquals("[4,3, 4,1, 5,2, 3,2, 3,3, 5,1, 3,1, 5,3] cut [] over []", moves(p, 4, 2));
        assertEquals("[3,3, 3,1, 4,2, 2,2] cut [] over []", moves(p, 3, 2));
        assertEquals("[2,1, 3,0, 4,2] cut [4,2] over [3,1]", moves(p, 2, 0, 3, 1));
    }

    @Test
    public void theComputerMovesAThreatenedPawnAwayBeforeMovingAtRandom() throws InterruptedException {
        // (3,0), (3,1) and (3,2) are threatened with nowhere safe to go; (3,3) can step to (4,3)
        Player p = GameTest.game("play");
        p.move(5, 3, 4, 4);
        p.seconds(1.5);
        assertEquals(1, p.matrix()[4][3]);
        assertEquals(0, p.matrix()[3][3]);

        // nothing of side 2 within reach: a random pawn of row 3 steps forward
        p = GameTest.game("play");
        for (int j = 0; j < 5; j++) {
            p.remove(5, j);
            p.remove(6, j);
        }
        p.move(7, 2, 6, 2);
        p.seconds(1.5);
        int[] row3 = p.matrix()[3], row4 = p.matrix()[4];
        assertEquals(1, GameTest.count(new int[][]{row4}, 1));
        assertEquals(1, GameTest.count(new int[][]{row3}, 0));
        assertEquals(16, GameTest.count(p.matrix(), 1));
        assertEquals(0, GameTest.turn(p));
    }

    @Test
    public void sixteenCapturesEndTheGameForEitherSideInEitherMode() throws InterruptedException {
        Player p = GameTest.game("play");
        String[][] results = {{"win.png", "lose.png"}, {"p1win.png", "p2win.png"}};
        for (int mode = 0; mode < 2; mode++) {
            for (int side = 1; side <= 2; side++) {
                GeneralClass.MODE = mode;
                EnjoyClass game = new EnjoyClass(GeneralClass.gameObj.manager);
                GeneralClass.gameObj.setScreen(game);
                ((int[]) Player.field(game, "wincount"))[side - 1] = 16;
                game.passwork();
                Group pass = (Group) Player.field(game, "groupPass");
                assertTrue(mode + " " + side, Player.shows(pass.getChildren().peek(), results[mode][2 - side]));
            }
        }
    }
}
