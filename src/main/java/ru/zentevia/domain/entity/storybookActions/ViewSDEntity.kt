/*
 * Combines a view's required id data, optional layout, list of containers and optional background
 * property, with value equality over all four.
 */
package ru.zentevia.domain.entity.storybookActions

class ViewSDEntity(val idData: IdDataSDEntity,
                   val layout: LayoutSDEntity?,
                   val containers: List<ContainersSDEntity>,
                   val viewProperty: ViewPropertyEntity?)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ViewSDEntity) return false

        if (idData != other.idData) return false
        if (layout != other.layout) return false
        // List equality is element-wise and depends on order, so the same containers in a
        // different order make two views unequal.
        if (containers != other.containers) return false
        if (viewProperty != other.viewProperty) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = idData.hashCode()
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + containers.hashCode()
        // Hashing the background color directly gives the same number as viewProperty.hashCode(),
        // because ViewPropertyEntity hashes only that color, so equal views still hash alike.
        result = 31 * result + (viewProperty?.backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "ViewSDEntity(idData=$idData, layout=$layout, containers=$containers, viewProperty=$viewProperty)"
    }

    /**
     * Unlike the other property types here, this one's background color is required, so a present
     * property always carries a color.
     */
    class ViewPropertyEntity(val backgroundColor: String)
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is ViewPropertyEntity) return false

            return backgroundColor == other.backgroundColor
        }

        override fun hashCode(): Int
        {
            return backgroundColor.hashCode()
        }

        override fun toString(): String
        {
            return "ViewPropertyEntity(backgroundColor=$backgroundColor)"
        }
    }
}
