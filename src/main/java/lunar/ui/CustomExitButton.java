/*
 * Passes its panel and account straight to ExitButton and adds nothing of its own.
 */
package lunar.ui;

import lunar.account.Account;

/**
 * An account row that brings its own press handling in place of the sign-in one.
 */
public class CustomExitButton extends ExitButton {
    public CustomExitButton(Panel parent, Account account) {
        super(parent, account);
    }
}
