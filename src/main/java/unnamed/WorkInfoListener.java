/*
 * Receives callbacks for work-info items: a move to a new position, a removal, a selection and a
 * cleared event.
 */
package unnamed;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

public interface WorkInfoListener {
    void onItemPositionChanged(EntityWorkInfo worksInfoModel, int position);

    void onItemRemoved(EntityWorkInfo worksInfoModel);

    void onItemSelected(EntityWorkInfo worksInfoModel);

    void onCleared();
}
