/*
 * Support screen view; everything it needs comes from ViewStateListener.
 */
package ir.bridatix.symaart.ui.fragments.support.view;

import ir.bridatix.symaart.base.ViewStateListener;

public interface SupportView extends ViewStateListener {
}
