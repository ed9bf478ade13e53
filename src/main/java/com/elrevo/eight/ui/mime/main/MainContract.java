/*
 * The presenter exposes only creteFile, and the view adds nothing beyond BaseView.
 */
package com.elrevo.eight.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void creteFile();
    }

}
