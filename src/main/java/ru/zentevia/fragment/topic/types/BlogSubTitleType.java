package ru.zentevia.fragment.topic.types;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

/**
 * Типы подзаголовков для некоторых рубрик топиков блога.
 *
 * С помощью данного класса по ID рубрики можно получить соответствующий заголовок
 * для блока с подзаголовком, в виде ссылки на ресурс строки.
 * Если рубрика неизвестна, ID подзаголовка равен нулю.
 *
 * Рубрики блога и их ID:
 *
 * 81: Новости магазина
 * 82: Личные итоги
 * 83: Акции и скидки
 */

public enum BlogSubTitleType {

    SHOP_NEWS(81, R.string.blog_subtitle_shop_news),
    PERSONAL_RECORDS(82, R.string.blog_subtitle_personal_records),
    PROMOTIONS_AND_SALES(83, R.string.blog_subtitle_promotions_and_sales);

    /**
     * Maps a rubric ID to its constant. It is filled once from values() when the enum is loaded.
     */
    private static ArrayMap<Integer, BlogSubTitleType> list;
    static
    {
        list = new ArrayMap<Integer, BlogSubTitleType>();

        for(BlogSubTitleType r : BlogSubTitleType.values())
        {
            // A repeated rubric ID would overwrite the earlier entry, so the IDs must stay unique.
            list.put(r.rubricId, r);
        }
    }

    private final int rubricId;
    private final int subTitleId;

    BlogSubTitleType(final int rubricId,
                     final int subTitleId)
    {
        this.rubricId = rubricId;
        this.subTitleId = subTitleId;
    }

    public int getSubTitleId()
    {
        return subTitleId;
    }

    /**
     * На основании ID рубрики возвращает соответствующий ID для подзаголовка
     * @param rubric ID рубрики
     * @return ID подзаголовка
     */
    public static int getSubtitleIdByRubricId(int rubric) {
        // Returns 0 (no resource) for any rubric other than 81, 82 or 83. Callers must handle 0
        // and not pass it as a string ID.
        return list.containsKey(rubric) ? list.get(rubric).getSubTitleId() : 0;
    }
}
