package com.sysano;

/**
 * A board cell of EnjoyClass: row i, column j.
 */
public class Matrix_I_And_J {
    public int i, j;

    public Matrix_I_And_J(int i, int j) {
        this.i = i;
        this.j = j;
    }
}
