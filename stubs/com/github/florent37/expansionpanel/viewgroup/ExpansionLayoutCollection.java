// Stand-in for expansionpanel's ExpansionLayoutCollection (com.github.florent37:expansionpanel): groups panels;
// with openOnlyOne, opening one closes the others.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {
    private final List<ExpansionLayout> layouts = new ArrayList<>();
    private boolean openOnlyOne = true;

    private final ExpansionLayout.Listener listener = (expansionLayout, expanded) -> {
        if (expanded && openOnlyOne) {
            for (ExpansionLayout other : layouts) {
                if (other != expansionLayout) {
                    other.collapse(true);
                }
            }
        }
    };

    public ExpansionLayoutCollection add(ExpansionLayout expansionLayout) {
        if (!layouts.contains(expansionLayout)) {
            layouts.add(expansionLayout);
            expansionLayout.addListener(listener);
        }
        return this;
    }

    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
        return this;
    }
}
