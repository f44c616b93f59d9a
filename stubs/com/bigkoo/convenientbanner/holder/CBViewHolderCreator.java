// Stand-in for ConvenientBanner's CBViewHolderCreator (com.bigkoo:convenientbanner 2.0.x): gives a Holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
