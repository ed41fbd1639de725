package ru.zentevia.core.networking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Smiles in the server's comment and message html are shown from the app's own pictures, by name, whatever the file type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmilesGifUrlMapperTest {
    private fun drawableName(url: String) = SmilesGifUrlMapper.getDrawableRes(url).let {
        if (it == -1) null else RuntimeEnvironment.getApplication().resources.getResourceEntryName(it)
    }

    @Test
    fun smilePathsMapToTheirPicturesAndOtherImagesToNone() {
        assertEquals("smile_wink", drawableName("/image/smiles/wink.gif"))
        assertEquals("smile_thumbs_up", drawableName("/image/smiles/good.png"))
        assertEquals("smile_dont_know", drawableName("/image/smiles/dntknw.gif"))
        assertEquals(null, drawableName("/image/smiles/unknown.gif"))
        assertEquals(null, drawableName("/image/smiles/wink"))  // a smile link without a file type
        assertEquals(null, drawableName("https://images.example/image/smiles/wink.gif"))  // full links are ordinary pictures
        assertEquals(null, drawableName("/img/item/1.png"))
        assertEquals(15, SmilesGifUrlMapper.SMILES.values.toSet().size)
    }
}
