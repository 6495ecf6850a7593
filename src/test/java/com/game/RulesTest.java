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
    /**
     * Formats cells as "[i,j, i,j]", in list order.
     */
    private static String cells(List<Matrix_I_And_J> list) {
        List<String> cells = new ArrayList<>();
        for (Matrix_I_And_J cell : list) {
            cells.add(cell.i + "," + cell.j);
        }
        return cells.toString();
    }

    /** Empties the board but for a pawn of the side at (i, j) and the other side's pawns, and finds that pawn's moves. */
    private static MySholo place(Player p, int side, int i, int j, int... enemies) {
        int[][] matrix = p.matrix();
        for (int[] row : matrix) {
            for (int c = 0; c < row.length; c++) {
                // Off-board cells stay -1; every pawn is cleared.
                row[c] = row[c] == -1 ? -1 : 0;
            }
        }
        for (int e = 0; e < enemies.length; e += 2) {
            // enemies come in pairs (i, j); 3 - side is the other side, 1 for 2 and 2 for 1.
            matrix[enemies[e]][enemies[e + 1]] = 3 - side;
        }
        // Set last, so the pawn wins over an enemy listed at its own cell.
        matrix[i][j] = side;
        EnjoyClass game = p.game();
        // findValidDirection reads only the piece's cell, so any piece of the board will do
        MySholo piece = (MySholo) game.groupObject.getChildren().peek();
        piece.setij(i, j);
        game.getDirectionList(i, j);
        // The second argument is the enemy side.
        game.findValidDirection(piece, 3 - side);
        return piece;
    }

    /** Moves of a side-2 pawn at (i, j) on an empty board but for the given side-1 pawns. */
    private static String moves(Player p, int i, int j, int... enemies) {
        EnjoyClass game = p.game();
        place(p, 2, i, j, enemies);
        // Jump landings and jumped cells match by index: from (0,0) over (0,2) lands on (0,4).
        return cells(game.aldirValid) + " cut " + cells(game.aldirValidCut) + " over " + cells(game.aldirValidCutPath);
    }

    /** Whether the computer finds its pawn at (i, j) threatened by the given side-2 pawns, and the steps it takes as safe. */
    @SuppressWarnings("unchecked")
    private static String escapes(Player p, int i, int j, int... enemies) {
        EnjoyClass game = p.game();
        // Emptying the computer's lists leaves the placed pawn alone at index 0.
        List<MySholo> pawns = (List<MySholo>) Player.field(game, "alsystemimg");
        List<List<Matrix_I_And_J>> moves = (List<List<Matrix_I_And_J>>) Player.field(game, "alsystemdirvalid");
        pawns.clear();
        moves.clear();
        pawns.add(place(p, 1, i, j, enemies));
        // A copy of the moves just found for this pawn.
        moves.add(new ArrayList<>(game.aldirValid));
        game.escapingfromenemy();
        List<Matrix_I_And_J> safe = ((List<List<Matrix_I_And_J>>) Player.field(game, "alsystemescapeenemypos")).get(0);
        // A null list of steps prints as [].
        return ((List<Boolean>) Player.field(game, "alsystemescapeenemyexist")).get(0) + " " + cells(safe == null ? new ArrayList<>() : safe);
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
        // From (2,0) the jump goes over (3,1) to (4,2).
        assertEquals("[2,1, 3,0, 4,2] cut [4,2] over [3,1]", moves(p, 2, 0, 3, 1));
    }

    @Test
    public void theComputerMovesAThreatenedPawnAwayBeforeMovingAtRandom() throws InterruptedException {
        // (3,0) is threatened with nowhere safe to go; (3,1) can step down the diagonal to (4,2)
        Player p = GameTest.game("play");
        p.move(5, 3, 4, 4);
        // 1.5 s covers the computer's one-second wait and its move.
        p.seconds(1.5);
        assertEquals(1, p.matrix()[4][2]);
        assertEquals(0, p.matrix()[3][1]);

        // nothing of side 2 within reach: a random pawn of row 3 steps forward
        p = GameTest.game("play");
        // With rows 5 and 6 gone, no pawn of side 2 is within reach of side 1.
        for (int j = 0; j < 5; j++) {
            p.remove(5, j);
            p.remove(6, j);
        }
        p.move(7, 2, 6, 2);
        p.seconds(1.5);
        int[] row3 = p.matrix()[3], row4 = p.matrix()[4];
        // Exactly one pawn left row 3 for row 4, and nothing was taken.
        assertEquals(1, GameTest.count(new int[][]{row4}, 1));
        assertEquals(1, GameTest.count(new int[][]{row3}, 0));
        assertEquals(16, GameTest.count(p.matrix(), 1));
        assertEquals(0, GameTest.turn(p));
    }

    @Test
    public void theComputerSeesAThreatAndASafeStepAlongEveryLine() throws InterruptedException {
        Player p = GameTest.game("play");
        // alone on the board: no threat, and every step is safe, the diagonals too
        assertEquals("false [4,3, 4,1, 5,2, 3,2, 3,3, 5,1, 3,1, 5,3]", escapes(p, 4, 2));
        // side 2 two points up the line
        assertEquals("true [4,1, 5,0, 3,1, 5,1]", escapes(p, 4, 0, 2, 0));
    }

    @Test
    public void theComputerWithNoMovePassesTheTurn() throws InterruptedException {
        // side 1 keeps only (0,0), shut in by side 2 on (0,2) and (1,1), with (0,4) and (2,2) behind
        Player p = GameTest.game("play");
        int[][] matrix = p.matrix();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 5; j++) {
                // i + j > 0 spares (0,0).
                if (matrix[i][j] == 1 && i + j > 0) {
                    p.remove(i, j);
                }
            }
        }
        int[][] from = {{8, 0}, {8, 2}, {8, 4}, {7, 2}}, to = {{0, 2}, {1, 1}, {0, 4}, {2, 2}};
        for (int k = 0; k < from.length; k++) {
            // The piece and the matrix are moved together.
            p.piece(from[k][0], from[k][1], 2).setij(to[k][0], to[k][1]);
            matrix[from[k][0]][from[k][1]] = 0;
            matrix[to[k][0]][to[k][1]] = 2;
        }
        p.move(5, 0, 4, 0);
        p.seconds(1.5);
        // With no move, the computer gives the turn back and (0,0) stays.
        assertEquals(0, GameTest.turn(p));
        assertEquals(1, matrix[0][0]);
    }

    @Test
    public void sixteenCapturesEndTheGameForEitherSideInEitherMode() throws InterruptedException {
        Player p = GameTest.game("play");
        // Index [mode][2 - side]: against the computer (mode 0) a side-2 win shows win.png, a
        // side-1 win lose.png.
        String[][] results = {{"win.png", "lose.png"}, {"p1win.png", "p2win.png"}};
        for (int mode = 0; mode < 2; mode++) {
            for (int side = 1; side <= 2; side++) {
                GeneralClass.MODE = mode;
                // A new screen per case, so no count carries over.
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
