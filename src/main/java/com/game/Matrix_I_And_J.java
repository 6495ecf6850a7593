/*
 * Holds two public int indices, i and j, given by the constructor.
 */
package com.game;

public class Matrix_I_And_J {
    public int i, j;

    public Matrix_I_And_J(int i, int j) {

        this.i = i;
        this.j = j;

    }
}
