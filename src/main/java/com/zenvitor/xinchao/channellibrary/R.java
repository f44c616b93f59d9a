package com.zenvitor.xinchao.channellibrary;

public final class R {

    private R() {}

}
