/*
 * Pairs the launch view's toMain with the presenter's initWithPermissions, which runs after
 * consent.
 */
package com.elrevo.eight.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
