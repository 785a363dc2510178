/*
 * Immutable token value with a result code and an expiry, generated by AutoValue and created
 * through its builder. builder() presets the expiry to 0, so only the token and code must be given
 * before build.
 */
package app.retry;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthToken {
    public abstract String getToken();

    public abstract int getCode();

    public abstract long getExpiry();

    /** Creates a builder for {@link AuthToken}, with the expiry set to zero. */
    public static Builder builder() {
        AutoValue_AuthToken.Builder builder = new AutoValue_AuthToken.Builder();
        builder.setExpiry(0L);
        return builder;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setToken(String token);

        public abstract Builder setCode(int code);

        public abstract Builder setExpiry(long expiry);

        public abstract AuthToken build();

    }
}
