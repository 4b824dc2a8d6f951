/*
 * Wraps the Passay library: builds one validator from PasswordProperties, runs it on a value, and
 * turns a failed result into readable messages.
 */
package io.github.solderen.backend.validation.helper;

import io.github.solderen.backend.validation.properties.PasswordProperties;

import java.util.List;

import org.passay.CharacterRule;
import org.passay.EnglishCharacterData;
import org.passay.LengthRule;
import org.passay.PasswordData;
import org.passay.PasswordValidator;
import org.passay.RuleResult;

public final class PasswordHelper {
    public static PasswordValidator getPasswordValidator(PasswordProperties properties) {
        // One length rule plus four rules that each demand at least the configured count of their
        // character kind; the defaults are 8 to 64 characters and one of each kind.
        return new PasswordValidator(
                new LengthRule(properties.getMinLength(), properties.getMaxLength()),
                new CharacterRule(EnglishCharacterData.UpperCase, properties.getUpperCase()),
                new CharacterRule(EnglishCharacterData.LowerCase, properties.getLowerCase()),
                new CharacterRule(EnglishCharacterData.Digit, properties.getDigit()),
                new CharacterRule(EnglishCharacterData.Special, properties.getSpecial()));
    }

    public static RuleResult getRuleResult(PasswordValidator validator, String value) {
        // The result lists every rule that failed, not only the first one.
        return validator.validate(new PasswordData(value));
    }

    public static List<String> getMessages(PasswordValidator validator, RuleResult result) {
        // Gives one message per failed rule, for example "Password must contain 1 or more digit
        // characters.".
        return validator.getMessages(result);
    }
}
