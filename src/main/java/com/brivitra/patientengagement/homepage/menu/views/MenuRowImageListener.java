package com.brivitra.patientengagement.homepage.menu.views;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.ui.ImageLoaderImageView;

/**
 * Colors a menu row's own icon with the color of the person the menu is for; images from the
 * server keep their colors.
 */
class MenuRowImageListener implements ImageLoaderImageView.ImageLoadListener {
    final MenuRowView row;
    final IPEPerson person;

    MenuRowImageListener(MenuRowView row, IPEPerson person) {
        this.row = row;
        this.person = person;
    }

    @Override
    public void onImageLoaded(@NonNull ImageLoaderImageView view, boolean local) {
        if (local && person != null) {
            view.setColorFilter(person.getColor(view.getContext()));
        }
    }
}
