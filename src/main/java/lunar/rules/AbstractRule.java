/*
 * Base for rule features that hold an arbitrary value and build a predicate from createPredicate;
 * the enabled flag passes straight to Feature.
 */
package lunar.rules;

import java.util.function.Predicate;

import lunar.feature.Feature;

public abstract class AbstractRule extends Feature {

    public Object value;

    public AbstractRule(Object value, boolean enabled) {
        super(enabled);
        this.value = value;
    }

    public abstract Predicate createPredicate();

    public Object getValue() {
        return value;
    }
}
