/*
 * Supplies a one-entry default set of listed servers and narrows the stored set to entries whose
 * isSelected returns true, keeping insertion order through LinkedHashSet.
 */
package lunar.config;

import com.google.common.collect.ImmutableList;
import lunar.bridge3.McVersion;
import lunar.cB.SetItemStore;
import lunar.listing.ListedItem;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

public final class DefaultServerList extends SetItemStore<ListedItem> {

    @Override
    public Set<ListedItem> createItems() {
        final Set<ListedItem> defaultServers = new LinkedHashSet<>();
        defaultServers.add(new ListedItem("Example Server", "play.server.example", -1L, ImmutableList.of(McVersion.v1_7, McVersion.v1_8)));
        return defaultServers;
    }

    @Override
    public Set<ListedItem> getItems() {
        // Collects into a new set on each call, so changing the returned set leaves the stored
        // items untouched.
        return super.getItems().stream().filter(ListedItem::isSelected).collect(Collectors.toCollection(LinkedHashSet::new));
    }

}
