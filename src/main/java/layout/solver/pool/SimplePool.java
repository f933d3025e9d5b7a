/*
 * A fixed-capacity stack of reusable objects: release pushes onto the array until it is full, and
 * acquire pops the most recently released one.
 */
package layout.solver.pool;

/**
 * 简单池,主要维护一个对象池
 */
public class SimplePool<T> {
    public final Object[] pool;// 池容器，存放所有对象地址的数组

    public int size;//当前池里实际装了多少个对象

    public SimplePool(int maxPoolSize) {// 指定池容器大小，初始化一个数组存放所有对象地址
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    public boolean release(T instance) {// 释放一个对象
        int poolSize = size;//当前池里的对象个数
        // When the pool is full, release returns false and does not keep the instance: with
        // capacity 2, releasing a and b fills it, c is refused, and acquire then yields b.
        if (poolSize < pool.length) {//池容量 < maxPoolSize
            pool[poolSize] = instance;//将实例压入
            size = poolSize + 1;
            return true;
        }
        return false;
    }

    public T acquire() {// 从池里取出一个对象
        // An empty pool returns null, which callers must handle.
        if (size > 0) {//池里有对象
            final int lastPooledIndex = size - 1;//最后一个对象的下标
            Object instance = pool[lastPooledIndex];//获得一个对象
            pool[lastPooledIndex] = null;//存值为空，释放地址
            size--;//池容量-1
            return (T) instance;
        }
        return null;
    }
}
