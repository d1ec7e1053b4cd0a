/*
 * An IOException signalling that an access key is required.
 */
package app.markup;

import java.io.IOException;

/** Ошибка: требуется ключ доступа. */
public final class KeyRequiredException extends IOException {
    public KeyRequiredException() {
        super("нужен ключ доступа");
    }
}
