/*
 * Keeps a growable sequence of primitive ints in an array whose first count slots are live. add
 * grows the array when it is full, and get, set, contains and toString look only at those live
 * slots. clear only resets count.
 */
package unnamed;

public class IntList{


	private int[] elements;
	private int count;
	
	public IntList(){
		this(10);
	}
	
	private void grow(){
		// Adding 16 before scaling by 3/2 lets even a zero-length array grow: length 0 becomes 24
		// and length 10 becomes 39.
		int newSize= (elements.length+16)*3/2;
		int[] newElements= new int[newSize];
		System.arraycopy(elements,0,newElements,0,count);
		this.elements=newElements;
	}
	
	public void add(int item){
		if(count==elements.length){
			grow();
		}
		elements[count++]=item;
	}
	
	@Override
	public String toString(){
			StringBuilder sb= new StringBuilder();
			sb.append('[');
			for(int i=0;i<count;i++){
				if(i>0)sb.append(", ");
				sb.append(elements[i]);
			}
			sb.append(']');
			return sb.toString();
		}
	
	public boolean contains(int valueOrItem){
		for(int i=0;i<count;i++){
			if(elements[i]==valueOrItem){
				return true;
			}
		}
		return false;
	}
	
	public void clear(){
		this.count=0;
	}
	
	public void set(int index,int item){
		// An index equal to count appends through add, so set can extend the list by one. Larger
		// indexes throw, and a negative index throws from the array access.
		if(count<index){
			throw new ArrayIndexOutOfBoundsException(index);
		}else if(count==index){
			//append
			add(item);
		}else{
			elements[index]=item;
		}
	}
	
	public void padTo(int newSize,int paddingValue){
		while(count<newSize){
			add(paddingValue);
		}
	}
	
	public int get(int index){
		// The bound is count, not the array length, so slots kept after clear or added by growth
		// cannot be read.
		if(count<=index){
			throw new ArrayIndexOutOfBoundsException(index);
		}
		return elements[index];
	}
	
	public int size(){
		return count;
	}
	
	/**
	 * A negative size throws NegativeArraySizeException from the array creation; with 0, the first
	 * add grows the array to 24 slots.
	 */
	public IntList(int initialsize){
		elements=new int[initialsize];
	}
}
