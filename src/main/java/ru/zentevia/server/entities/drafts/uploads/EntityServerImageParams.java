/*
 * Describes one image after server processing: one EntityImageParams per size variant, a crop
 * rectangle given by four edges, watermark text, a description and a state marker. Gson binds each
 * JSON key to the field with the same name. Each accessor reads or replaces only its own field.
 */
package ru.zentevia.server.entities.drafts.uploads;

import ru.zentevia.server.entities.EntityNoDefaultStub;

/**
 * Параметры изображения, обработанного сервером
 */

public class EntityServerImageParams extends EntityNoDefaultStub {
    /**
     * Any size variant missing from the reply stays null, so each of the six size getters can
     * return null on its own.
     */
    private EntityImageParams x1024; /** Данные фотографии размера 1024х1024 **/
    private EntityImageParams x530; /** Данные фотографии размера 530х530 **/
    private EntityImageParams x420; /** Данные фотографии размера 420х420 **/
    /**
     * Bound from the "x370" key like the other size variants, and null when that key is absent.
     */
    private EntityImageParams x370;
    private EntityImageParams x175; /** Данные фотографии размера 175х175 **/
    private EntityImageParams x80; /** Данные фотографии размера 80х80 **/
    /**
     * The crop edges are primitives, so a missing key leaves 0 rather than null. Nothing here
     * checks that x1 < x2 or y1 < y2.
     */
    private int x1; /** левая сторона обрезки **/
    private int y1; /** верх обрезки **/
    private int x2; /** правая сторона обрезки **/
    private int y2; /** низ обрезки **/
    private String wm; /** текст watermark **/
    /**
     * Starts as an empty string, so a new instance, or a reply without "state", gives "" from
     * getState(). An explicit JSON null or setState(null) still makes it null.
     */
    private String state = ""; /** Признак состояния изображения после очередной обработки **/
    private String desc; /** Описание фотографии **/

    public EntityImageParams getX1024() {
        return x1024;
    }

    public void setX1024(EntityImageParams x1024) {
        this.x1024 = x1024;
    }

    public EntityImageParams getX530() {
        return x530;
    }

    public void setX530(EntityImageParams x530) {
        this.x530 = x530;
    }

    public EntityImageParams getX420() {
        return x420;
    }

    /**
     * The x370 setter sits between the x420 getter and setter. Each accessor touches only its own
     * field, so this order has no effect.
     */
    public void setX370(EntityImageParams x370) {
        this.x370 = x370;
    }

    public EntityImageParams getX370() {
        return x370;
    }

    public void setX420(EntityImageParams x420) {
        this.x420 = x420;
    }

    public EntityImageParams getX175() {
        return x175;
    }

    public void setX175(EntityImageParams x175) {
        this.x175 = x175;
    }

    public EntityImageParams getX80() {
        return x80;
    }

    public void setX80(EntityImageParams x80) {
        this.x80 = x80;
    }

    public int getX1() {
        return x1;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public int getX2() {
        return x2;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public int getY1() {
        return y1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public int getY2() {
        return y2;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getWm() {
        return wm;
    }

    public void setWm(String wm) {
        this.wm = wm;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
