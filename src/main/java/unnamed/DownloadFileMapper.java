/*
 * Converts a list of download link entities into download file objects, copying url, file name and
 * title while keeping the order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.utils.CommonDownloadUtils;
import ru.zentevia.domain.entity.item.DownloadLinkEntity;

public abstract class DownloadFileMapper {
    public static final ArrayList toDownloadFiles(List list) {
        // The initial capacity comes from CollectionsKt.q(list, 10). An empty list yields an empty
        // result, and any element that is not a DownloadLinkEntity throws ClassCastException.
        ArrayList arrayList = new ArrayList(CollectionsKt.q(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DownloadLinkEntity downloadLinkEntity = (DownloadLinkEntity) it.next();
            arrayList.add(new CommonDownloadUtils.DownloadFile(downloadLinkEntity.url, downloadLinkEntity.fileName, downloadLinkEntity.title));
        }
        return arrayList;
    }
}
