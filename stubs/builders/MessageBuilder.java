/*
 * Stand-in for ML Kit internals (not served here): a logged message being built.
 */
package builders;

import shared.OptionsSnapshot;

public final class MessageBuilder {
    public OptionsSnapshot options;

    public MessageBuilder(int kind, boolean flag) {
    }
}
