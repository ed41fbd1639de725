package ru.zentevia.fragment.works.model;

/**
 * Данные события закрытия слайдера
 */
public class SliderClosedData
{
    /** Позиция прокрутки */
    private int position;

    /** Ключ события */
    private String eventKey;

    /**
     * Получение позиции прокрутки
     * @return позиция прокрутки
     */
    public int getPosition()
    {
        // Any int is returned as stored, with no range check, so negative positions can come back.
        return position;
    }

    /**
     * Получение ключа события
     * @return ключ события
     */
    public String getEventKey()
    {
        return eventKey;
    }

    /**
     * Установка позиции прокрутки
     * @param position позиция прокрутки
     */
    public void setPosition(int position)
    {
        this.position = position;
    }

    /**
     * Установка ключа события
     * @param eventKey ключ события
     */
    public void setEventKey(String eventKey)
    {
        // Null is accepted and later returned unchanged by getEventKey.
        this.eventKey = eventKey;
    }
}
