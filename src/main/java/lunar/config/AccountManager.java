/*
 * Keeps accounts by id in insertion order and tracks the selected one. load reads the legacy
 * launcher accounts and then the client's own store, while save writes only the client store.
 */
package lunar.config;

import java.util.LinkedHashMap;
import java.util.Map;

import lunar.account.Account;
import lunar.logging.ModLogger;

/**
 * The accounts read from the launcher's profiles and the client's own store. No account is signed
 * in here: signing in needs the sign-in service, which always refuses.
 */
public class AccountManager {
    public final Map<String, Account> items = new LinkedHashMap<>();
    public final MsaAccountStore msaStore = new MsaAccountStore();
    public String clientToken;
    public Account selected;

    public static void log(String format, Object... args) {
        ModLogger.info("[Accounts] " + format, args);
    }

    public void load() {
        new LegacyAccountLoader(this).load();
        this.msaStore.load();
    }

    public void save() {
        this.msaStore.save();
    }

    public Map<String, Account> getItems() {
        return this.items;
    }

    public void addAccount(Account account) {
        // A second account with the same id replaces the first but keeps its place in the order.
        this.items.put(account.getId(), account);
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setSelected(String id) {
        // An unknown id sets selected to null, so isLoggedIn then returns false.
        this.selected = this.items.get(id);
    }

    public boolean isSelected(Account account) {
        return this.selected == account;
    }

    public boolean isValid(Account account) {
        // Same test as Account.isOnline: a session must be present.
        return account.getSession() != null;
    }

    public boolean isLoggedIn() {
        return this.selected != null && this.isValid(this.selected);
    }
}
