/*
 * Serves a fixed in-memory callshow catalog and answers lookups by id, key, category, popularity
 * and relatedness. ITEMS is the single source: an id map built once from it backs byId and byKey,
 * while category, rail and related queries scan or sort ITEMS on each call. The ALL value switches
 * category filtering off. Nothing here is mutable, so calls need no particular order.
 */
package com.velnoro.adapp.data

/**
 * 来电秀 catalog — 40 mock callshows across 8 categories.
 */
object CallShowData {

    /**
     * Serves both as the first CATEGORIES entry and as the value byCategory and countOf treat as
     * no filter, so changing it changes both.
     */
    const val ALL = "全部"

    /** 8 categories, 全部 first. */
    val CATEGORIES = listOf(ALL, "流光", "星野", "水墨", "治愈", "萌趣", "节庆", "未来", "幻境")

    /**
     * Each category holds five entries, ids run 1 to 40, and uses strictly decrease in list order,
     * so this order already matches the rail sort.
     */
    val ITEMS: List<CallShow> = listOf(
        CallShow(1, "液态金属", "未来局", "未来", 9, 232, mood = 4),
        CallShow(2, "银河渡口", "微光影像", "星野", 8, 228, "热播", mood = 2),
        CallShow(3, "云上城堡", "小满影像", "幻境", 10, 224, mood = 3),
        CallShow(4, "柴犬接电话", "像素屋", "萌趣", 11, 220, mood = 5),
        CallShow(5, "会呼吸的森林", "潮汐社", "治愈", 13, 216, mood = 1),
        CallShow(6, "光年之外", "映界工坊", "流光", 14, 212, "新上架", mood = 1),
        CallShow(7, "山海一笔", "山海工作室", "水墨", 15, 208, mood = 0),
        CallShow(8, "烟花跨年", "拾光社", "节庆", 12, 204, mood = 0),
        CallShow(9, "霓虹漫游", "映界工坊", "流光", 9, 200, mood = 4),
        CallShow(10, "表情包大乱斗", "像素屋", "萌趣", 8, 196, mood = 5),
        CallShow(11, "海边慢车", "潮汐社", "治愈", 10, 191, "热播", mood = 1),
        CallShow(12, "烟雨行舟", "山海工作室", "水墨", 11, 187, mood = 3),
        CallShow(13, "机械心跳", "未来局", "未来", 13, 183, mood = 4),
        CallShow(14, "镜中花园", "小满影像", "幻境", 14, 179, "新上架", mood = 0),
        CallShow(15, "新年红", "拾光社", "节庆", 15, 175, mood = 3),
        CallShow(16, "星尘来信", "微光影像", "星野", 12, 171, mood = 2),
        CallShow(17, "漂浮岛", "小满影像", "幻境", 9, 167, mood = 3),
        CallShow(18, "月海潮汐", "微光影像", "星野", 8, 163, mood = 2),
        CallShow(19, "猫猫探头", "像素屋", "萌趣", 10, 159, "热播", mood = 2),
        CallShow(20, "中秋柚香", "拾光社", "节庆", 11, 155, mood = 0),
        CallShow(21, "猫咪的下午", "潮汐社", "治愈", 13, 150, mood = 1),
        CallShow(22, "墨色江南", "山海工作室", "水墨", 14, 146, mood = 3),
        CallShow(23, "电流花园", "映界工坊", "流光", 15, 142, "新上架", mood = 4),
        CallShow(24, "赛博街角", "未来局", "未来", 12, 138, mood = 1),
        CallShow(25, "暖光小屋", "潮汐社", "治愈", 9, 134, mood = 1),
        CallShow(26, "小熊起床", "像素屋", "萌趣", 8, 130, mood = 5),
        CallShow(27, "晚安气球", "小满影像", "幻境", 10, 126, mood = 3),
        CallShow(28, "流星观测站", "微光影像", "星野", 11, 122, "热播", mood = 2),
        CallShow(29, "圣诞雪落", "拾光社", "节庆", 13, 118, mood = 3),
        CallShow(30, "全息信号", "未来局", "未来", 14, 114, mood = 1),
        CallShow(31, "光斑之舞", "映界工坊", "流光", 15, 110, "新上架", mood = 4),
        CallShow(32, "竹间风", "山海工作室", "水墨", 12, 105, mood = 3),
        CallShow(33, "极昼", "映界工坊", "流光", 9, 101, mood = 4),
        CallShow(34, "雨落屋檐", "潮汐社", "治愈", 8, 97, mood = 4),
        CallShow(35, "兔兔来电", "像素屋", "萌趣", 10, 93, mood = 2),
        CallShow(36, "生日蜡烛", "拾光社", "节庆", 11, 89, "热播", mood = 0),
        CallShow(37, "梦境入口", "小满影像", "幻境", 13, 85, mood = 3),
        CallShow(38, "云起时", "山海工作室", "水墨", 14, 81, mood = 3),
        CallShow(39, "深夜星图", "微光影像", "星野", 15, 77, "新上架", mood = 5),
        CallShow(40, "像素飞船", "未来局", "未来", 12, 73, mood = 1),
    )

    /**
     * associateBy keeps the last item for a repeated id, so ids must stay unique for byId to reach
     * every entry.
     */
    private val index: Map<Int, CallShow> = ITEMS.associateBy { it.id }

    fun byId(id: Int): CallShow? = index[id]

    /**
     * removePrefix leaves a key without a leading "c" unchanged, so "7" resolves like "c7"; "c" or
     * "cx" gives null.
     */
    fun byKey(key: String): CallShow? = key.removePrefix("c").toIntOrNull()?.let { index[it] }

    fun byCategory(category: String): List<CallShow> =
        if (category == ALL) ITEMS else ITEMS.filter { it.category == category }

    /**
     * A category not in the catalog counts 0 rather than failing.
     */
    fun countOf(category: String): Int =
        if (category == ALL) ITEMS.size else ITEMS.count { it.category == category }

    /** Rail = most-used callshows, top [limit]. */
    fun rail(limit: Int = 6): List<CallShow> = ITEMS.sortedByDescending { it.uses }.take(limit)

    /** Related strip — same category, excluding self; falls back to any other item when none share it. */
    fun sameCategory(item: CallShow, limit: Int = 4): List<CallShow> {
        // Example: item 1 in 未来 gives ids 13, 24, 30, 40.
        val same = ITEMS.filter { it.category == item.category && it.id != item.id }.take(limit)
        // Only an item whose category no other entry shares reaches the fallback, which returns
        // the first other items in list order.
        return same.ifEmpty { ITEMS.filter { it.id != item.id }.take(limit) }
    }
}
