/*
 * Opens PhotoGridFragment when the photo button is tapped. It passes the work's current image list
 * under the "photos" key and adds the fragment through the handler's MainActivity. Deleted images
 * are not sent.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.core.networking.entities.workforedit.EntityImage;
import ru.zentevia.presentation.fragment.shop.edit.photogrid.PhotoGridFragment;

class PhotoFieldClickListener implements View.OnClickListener {

    public final PhotoFieldHandler handler;

    public PhotoFieldClickListener(PhotoFieldHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<EntityImage> photos = handler.editor.getWorkForEdit().getImages();

        Bundle args = new Bundle();
        args.putSerializable("photos", photos);

        Fragment photoGridFragment = new PhotoGridFragment();
        photoGridFragment.setArguments(args);
        handler.mainActivity.addFragment(photoGridFragment);
    }
}
