package builders;

/** A StringBuilder that starts with one character. */
public final class Builders {
    private Builders() {
    }

    public static StringBuilder startWith(char first) {
        return new StringBuilder().append(first);
    }
}
