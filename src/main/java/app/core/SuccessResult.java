/*
 * Success case of Result that carries a MultiValueHolder. equals, hashCode and toString all
 * delegate to that payload, so two SuccessResults match when their data is equal.
 */
package app.core;

/**
 * @see Result
 */
public final class SuccessResult extends Result
{
    public final MultiValueHolder data;

    public SuccessResult(MultiValueHolder data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "Success(data=" + this.data + ")";
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) 
        {
            return true;
        }
        if (!(obj instanceof SuccessResult))
        {
            return false;
        }
        return this.data.equals(((SuccessResult)obj).data);
    }

    @Override
    public int hashCode()
    {
        return this.data.hashCode();
    }
}
