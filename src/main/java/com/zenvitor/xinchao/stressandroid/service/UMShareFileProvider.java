/*
 * Empty FileProvider subclass with no behaviour of its own. As a distinct class, it can be
 * declared as a separate provider.
 */
package com.zenvitor.xinchao.stressandroid.service;

import androidx.core.content.FileProvider;

public class UMShareFileProvider extends FileProvider {
    public UMShareFileProvider() {
    }
}
