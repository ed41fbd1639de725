package ru.zentevia.fragment.topic.types;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

/**
 * Перечисление типов сложности для топиков типа МК.
 * Энтити файл хранит значение типа сложности, а преобразование к ресурсу, с помощью данного класса.
 */
public enum  TopicPageDifficulty {
    /**
     * Levels run from 1 to 5. The entity keeps the level, and this enum turns it into a string
     * resource.
     */
    LOW(1, R.string.topic_page_difficulty_low),
    BELOW_AVERAGE(2, R.string.topic_page_difficulty_below_average),
    MEDIUM(3, R.string.topic_page_difficulty_medium),
    ABOVE_AVERAGE(4, R.string.topic_page_difficulty_above_average),
    HIGH(5, R.string.topic_page_difficulty_high);

    private static ArrayMap<Integer, TopicPageDifficulty> list;
    static
    {
        list = new ArrayMap<Integer, TopicPageDifficulty>();

        for(TopicPageDifficulty r : TopicPageDifficulty.values())
        {
            // Keyed by level, so each level must be unique.
            list.put(r.difficultyLevel, r);
        }
    }

    private final int difficultyLevel;
    private final int difficultyId;

    TopicPageDifficulty(final int difficultyLevel,
                        final int difficultyId)
    {
        this.difficultyLevel = difficultyLevel;
        this.difficultyId = difficultyId;
    }

    public int getDifficultyId()
    {
        return difficultyId;
    }

    /**
     * Возвращает int индентификатор для строкового ресурса
     * @param level уровень сложности
     * @return int индентификатор для строкового ресурса для представления
     */
    public static int getDifficultyIdByLevel(int level) {
        // Any level outside 1..5, including 0, returns 0 (no resource).
        return list.containsKey(level) ? list.get(level).getDifficultyId() : 0;
    }
}
