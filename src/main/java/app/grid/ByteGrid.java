/*
 * A grid of bytes stored as data[y][x], where get, set and setBoolean all take the column x first
 * and the row y second. toString prints each cell as " 0", " 1" or two spaces, with one line per
 * row.
 */
package app.grid;

import java.lang.reflect.Array;

public final class ByteGrid {
    // 0 holds a grid of bytes; any other kind holds a plain object array.
    public final int kind;
    public Object[] data;
    public int height;
    public int width;

    public ByteGrid() {
        this.kind = 1;
        this.data = new Object[16];
    }

    public ByteGrid(int width, int height) {
        this.kind = 0;
        int[] dimensions = new int[2];
        dimensions[1] = width;
        dimensions[0] = height;
        // Dimensions {height, width} create height rows of width bytes, all starting at zero.
        this.data = (byte[][]) Array.newInstance(byte.class, dimensions);
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return ((byte[][]) this.data)[y][x];
    }

    public final void set(int x, int y, int value) {
        byte[][] rows = (byte[][]) this.data;
        // The int is narrowed to a byte, so for example 300 is stored as 44 and 255 as -1.
        byte b = (byte) value;
        byte[] row = rows[y];
        row[x] = b;
    }

    public final void setBoolean(int x, int y, boolean value) {
        byte[][] rows = (byte[][]) this.data;
        byte b = value ? (byte) 1 : (byte) 0;
        byte[] row = rows[y];
        row[x] = b;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
                int rowCount = this.height;
                for (int row = 0; row < rowCount; row++) {
                    for (byte b : ((byte[][]) this.data)[row]) {
                        // Any value other than 0 or 1 prints as two spaces; for example a 1-row
                        // grid holding 1, 0 and 7 prints " 1 0  " and a newline.
                        sb.append(b != 0 ? b != 1 ? "  " : " 1" : " 0");
                    }
                    sb.append('\n');
                }
                String text = sb.toString();
                return text;
            default:
                return super.toString();
        }
    }
}
