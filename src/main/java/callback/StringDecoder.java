package callback;

import model.CheckinState;

/**
 * Answer of a check-in setting load: the new state, or null when it could not be had.
 */
public interface StringDecoder {
    void onResult(CheckinState state);
}
