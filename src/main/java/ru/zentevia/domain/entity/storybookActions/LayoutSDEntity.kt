/*
 * Holds layout settings as optional strings, grouped into nested border, padding and radius value
 * types, and gives each of them value equality. Every equals compares the same fields that its
 * hashCode mixes, so instances with equal fields act alike as map keys and in set lookups. Nested
 * values take part through their own equals and hashCode, so two layouts are equal only when their
 * border, padding, row padding and radius also match field by field. A null field is equal only to
 * null and adds 0 to the hash.
 */
package ru.zentevia.domain.entity.storybookActions

/**
 * All fields are read-only and optional; padding and rowPadding share one type, so only their
 * position tells them apart.
 */
class LayoutSDEntity(val border: BorderSDEntity?,
                     val opacity: String?,
                     val alignment: String?,
                     val padding: PaddingSDEntity?,
                     val rowPadding: PaddingSDEntity?,
                     val gap: String?,
                     val radius: RadiusSDEntity?)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // Kotlin classes are final by default, so this is-check accepts only another
        // LayoutSDEntity, which keeps equals symmetric.
        if (other !is LayoutSDEntity) return false

        if (border != other.border) return false
        if (opacity != other.opacity) return false
        if (alignment != other.alignment) return false
        if (padding != other.padding) return false
        if (rowPadding != other.rowPadding) return false
        if (gap != other.gap) return false
        if (radius != other.radius) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Each step multiplies by 31 and adds the next field's hash, with nulls counting as 0, so
        // field order changes the result; it must cover exactly the fields that equals compares.
        var result = border?.hashCode() ?: 0
        result = 31 * result + (opacity?.hashCode() ?: 0)
        result = 31 * result + (alignment?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + (rowPadding?.hashCode() ?: 0)
        result = 31 * result + (gap?.hashCode() ?: 0)
        result = 31 * result + (radius?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "LayoutSDEntity(border=$border, opacity=$opacity, alignment=$alignment, padding=$padding, rowPadding=$rowPadding, gap=$gap, radius=$radius)"
    }

    class BorderSDEntity(val width: String?,
                         val color: String?)
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is BorderSDEntity) return false

            // Both parts must match, so a border with a width and a null color differs from one
            // that has both set.
            return width == other.width && color == other.color
        }

        override fun toString(): String
        {
            return "BorderSDEntity(width=$width, color=$color)"
        }

        override fun hashCode(): Int
        {
            // Example: width "1" and color null give 31 * 49 + 0 = 1519, since "1".hashCode() is
            // 49.
            var result = width?.hashCode() ?: 0
            result = 31 * result + (color?.hashCode() ?: 0)
            return result
        }
    }

    class PaddingSDEntity(val top: String?,
                          val bottom: String?,
                          val left: String?,
                          val right: String?)
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is PaddingSDEntity) return false

            if (top != other.top) return false
            if (bottom != other.bottom) return false
            if (left != other.left) return false
            if (right != other.right) return false

            return true
        }

        override fun hashCode(): Int
        {
            var result = top?.hashCode() ?: 0
            result = 31 * result + (bottom?.hashCode() ?: 0)
            result = 31 * result + (left?.hashCode() ?: 0)
            result = 31 * result + (right?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String
        {
            return "PaddingSDEntity(top=$top, bottom=$bottom, left=$left, right=$right)"
        }
    }

    /**
     * value is a fifth field beside the four corners, and equals and hashCode treat it like the
     * corners, so it must match as well.
     */
    class RadiusSDEntity(val topRight: String?,
                         val topLeft: String?,
                         val bottomLeft: String?,
                         val bottomRight: String?,
                         val value: String?)
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is RadiusSDEntity) return false

            if (topRight != other.topRight) return false
            if (topLeft != other.topLeft) return false
            if (bottomLeft != other.bottomLeft) return false
            if (bottomRight != other.bottomRight) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int
        {
            var result = topRight?.hashCode() ?: 0
            result = 31 * result + (topLeft?.hashCode() ?: 0)
            result = 31 * result + (bottomLeft?.hashCode() ?: 0)
            result = 31 * result + (bottomRight?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String
        {
            return "RadiusSDEntity(topRight=$topRight, topLeft=$topLeft, bottomLeft=$bottomLeft, bottomRight=$bottomRight, value=$value)"
        }
    }
}
